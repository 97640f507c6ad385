/*
 * Carries one AuthResponseData answering an AuthRequest. The whole payload is that single object,
 * so read and write stay symmetric, and the no-argument constructor leaves it null until read
 * fills it.
 */
package app.core;

public class AuthResponsePacket extends Packet<AuthRequest> {
    private AuthResponseData response;

    public AuthResponsePacket() {}

    /**
     * The request goes to Packet's constructor, and the response is kept here for write and
     * getResponse.
     */
    public AuthResponsePacket(AuthRequest request, AuthResponseData response) {
        super(request);

        this.response = response;
    }

    public void read(PacketBuffer buf) {
        response = buf.readObject(AuthResponseData.class);
    }

    public void write(PacketBuffer buf) {
        buf.writeObject(response);
    }

    public AuthResponseData getResponse() {
        return response;
    }
}
