// Stand-in for Minecraft 1.21.1's PacketCodecs (class_9135), not the real class: var-int and string codecs.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        @Override public Integer decode(class_9129 buf) { return buf.readVarInt(); }
        @Override public void encode(class_9129 buf, Integer value) { buf.writeVarInt(value); }
    };
    public static final class_9139<class_9129, String> field_48554 = new class_9139<>() {
        @Override public String decode(class_9129 buf) { return buf.readString(); }
        // No length limit, unlike the game's 32767-character cap.
        @Override public void encode(class_9129 buf, String value) { buf.writeString(value); }
    };

    private class_9135() {
    }
}
