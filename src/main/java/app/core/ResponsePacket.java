/*
 * Carries one ResponseData for a ResponseRequest. The no-argument form leaves data null until read
 * fills it, and read and write each handle just that one object.
 */
package app.core;

public class ResponsePacket extends Packet<ResponseRequest> {
    private ResponseData data;

    public ResponsePacket() {
    }

    public ResponsePacket(ResponseRequest request, ResponseData data) {
        super(request);

        this.data = data;
    }

    public void read(PacketBuffer buf) {
        this.data = buf.readObject(ResponseData.class);
    }

    public void write(PacketBuffer buf) {
        buf.writeObject(this.data);
    }

    public ResponseData getResponse() {
        return data;
    }
}
