package sdk.jsbridge.api.profile;

/** Settings of the user-profile reports (AppConfig.setProfileConfig). */
public interface ProfileConfig {
}
