/*
 * Describes a location as one of three kinds (a block coordinate, a free position, or an entity
 * with its starting position and an optional user id) and converts it to and from a PacketBuffer.
 * The static factories call package-private constructors that set the kind and fill only that
 * kind's fields, leaving every other field null. write emits the kind first and then that kind's
 * fields; the PacketBuffer constructor reads the kind and then the same fields in the same order,
 * so the two methods must be changed together.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class LocationUpdate {

    /**
     * Decides which group of nullable fields holds values; it is fixed at construction.
     */
    private final LocationType type;

    @Nullable
    private Long entityUserId;
    @Nullable
    private Integer entityId;
    @Nullable
    private Double posX;
    @Nullable
    private Double posY;
    @Nullable
    private Double posZ;
    @Nullable
    private Integer blockX;
    @Nullable
    private Integer blockY;
    @Nullable
    private Integer blockZ;

    public void write(PacketBuffer buf) {
        buf.writeEnum(this.type);
        // If the kind matches none of these branches, only the enum is written.
        if (this.type == LocationType.BLOCK) {
            // Assertions run only when enabled; without them a null coordinate throws
            // NullPointerException while being unboxed for writeInt.
            assert this.blockX != null && this.blockY != null && this.blockZ != null;

            buf.writeInt(this.blockX);
            buf.writeInt(this.blockY);
            buf.writeInt(this.blockZ);
        } else if (this.type == LocationType.ENTITY) {
            assert this.entityId != null && this.posX != null && this.posY != null && this.posZ != null;

            // For ENTITY, the entity id comes before the user id, and the reading constructor
            // consumes them in this same order.
            buf.writeInt(this.entityId);
            // -1 marks an absent user id
            buf.writeLong((this.entityUserId != null) ? this.entityUserId : -1L);
            buf.writeDouble(this.posX);
            buf.writeDouble(this.posY);
            buf.writeDouble(this.posZ);
        } else if (this.type == LocationType.POSITION) {
            assert this.posX != null && this.posY != null && this.posZ != null;

            buf.writeDouble(this.posX);
            buf.writeDouble(this.posY);
            buf.writeDouble(this.posZ);
        }
    }

    @Nullable
    public Double getPosX() {
        return posX;
    }
    @Nullable
    public Double getPosZ() {
        return posZ;
    }
    @Nullable
    public Integer getBlockX() {
        return this.blockX;
    }
    @Nullable
    public Long getEntityUserId() {
        return entityUserId;
    }
    @Nullable
    public Double getPosY() {
        return posY;
    }
    @Nullable
    public Integer getEntityId() {
        return entityId;
    }
    @Nullable
    public Integer getBlockZ() {
        return this.blockZ;
    }
    public LocationType getType() {
        return this.type;
    }
    @Nullable
    public Integer getBlockY() {
        return this.blockY;
    }

    public static LocationUpdate ofBlock(int blockX, int blockY, int blockZ) {
        return new LocationUpdate(blockX, blockY, blockZ);
    }
    public static LocationUpdate ofPosition(double x, double y, double z) {
        return new LocationUpdate(x, y, z);
    }
    /**
     * The entity's position is only its starting value, stored in the same posX/posY/posZ fields
     * that POSITION uses.
     */
    public static LocationUpdate ofEntity(@Nullable Long entityVapeUserId, int entityId, double initialPosX, double initialPosY, double initialPosZ) {
        return new LocationUpdate(entityVapeUserId, entityId, initialPosX, initialPosY, initialPosZ);
    }

    LocationUpdate(int blockX, int blockY, int blockZ) {
        this.type = LocationType.BLOCK;
        this.blockX = blockX;
        this.blockY = blockY;
        this.blockZ = blockZ;
    }
    LocationUpdate(double posX, double posY, double posZ) {
        this.type = LocationType.POSITION;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }
    LocationUpdate(@Nullable Long entityUserId, int entityId, double initialPosX, double initialPosY, double initialPosZ) {
        this.type = LocationType.ENTITY;
        this.entityUserId = entityUserId;
        this.entityId = entityId;
        this.posX = initialPosX;
        this.posY = initialPosY;
        this.posZ = initialPosZ;
    }

    public LocationUpdate(PacketBuffer buf) {
        // The kind must be read before anything else, because it decides which fields follow in
        // the buffer.
        this.type = buf.readEnum(LocationType.class);
        if (this.type == LocationType.POSITION) {
            this.posX = buf.readDouble();
            this.posY = buf.readDouble();
            this.posZ = buf.readDouble();
        } else if (this.type == LocationType.BLOCK) {
            this.blockX = buf.readInt();
            this.blockY = buf.readInt();
            this.blockZ = buf.readInt();
        } else if (this.type == LocationType.ENTITY) {
            this.entityId = buf.readInt();
            this.entityUserId = buf.readLong();
            // A real user id of -1 cannot survive a round trip: it comes back as null, the same as
            // an absent id.
            if (this.entityUserId == -1L) {
                this.entityUserId = null;
            }
            this.posX = buf.readDouble();
            this.posY = buf.readDouble();
            this.posZ = buf.readDouble();
        }
    }
}
