package app.drawable.api.model;

/** An item of tracked data, as DataWrapper carries it. */
public interface DataItem {
}
