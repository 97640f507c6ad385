package app.core;

/**
 * The client's core state that the start makes: its social settings.
 */
public class ClientCore {

  public static ClientCore INSTANCE;

  private final SocialSettings socialSettings = new SocialSettings();

  public SocialSettings getSocialSettings() {
    return socialSettings;
  }
}
