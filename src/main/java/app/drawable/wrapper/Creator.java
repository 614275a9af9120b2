package app.drawable.wrapper;

/** Makes its value on the first get, once, and hands the same value out after that. */
public abstract class Creator<T> {
    private volatile T value;

    public abstract Object create(Object[] args);

    @SuppressWarnings("unchecked")
    public T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) value = (T) create(args);
            }
        }
        return value;
    }
}
