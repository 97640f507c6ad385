package app.core;

/** The game the client draws into, and the projection the client last set for its drawing. */
public class Display {
    public static Minecraft client;
    public static Matrix projection;
}
