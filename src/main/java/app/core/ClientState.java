package app.core;

/** The client's login: the session it runs under and the token of a signed-in account. */
public final class ClientState {
    public static String session;
    public static String token;

    private ClientState() {
    }
}
