package common.app.base.util;

/** The analytics events the app sends. */
public enum UmengEvent {
    click_BtnClick("click_BtnClick");

    private final String eventName;

    UmengEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
