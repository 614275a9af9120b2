package app.drawable.wrapper;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/** A request or answer body that reads itself from JSON and writes itself as JSON (its text form too). */
public abstract class BaseModel {

    public abstract void fromJson(JSONObject json);

    public abstract JSONObject toJson();

    @Override
    public String toString() {
        return toJson().toString();
    }

    public static final class JsonParser {

        /** A new model of the class, filled from json. */
        public static <T extends BaseModel> T fromJson(JSONObject json, Class<T> clazz)
                throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            T model = clazz.getDeclaredConstructor().newInstance();
            model.fromJson(json);
            return model;
        }
    }
}
