/*
 * Carries no payload: read and write leave the buffer untouched.
 */
package app.core;

public class StatusPacket extends Packet<StatusRequest> {
    public void write(PacketBuffer buf) {
    }

    public void read(PacketBuffer buf) {
    }
}
