// Stand-in for Minecraft 1.21.1's RegistryByteBuf (class_9129), not the real class: a byte buffer written and read
// in order, with var-ints and UTF-8 strings.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_9129 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] data;
    private int readIndex;

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public int readVarInt() {
        // Bytes are snapshotted at the first read, so later writes are never read, unlike a
        // ByteBuf.
        if (data == null) data = out.toByteArray();
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = data[readIndex++];
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public void writeString(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    public String readString() {
        int length = readVarInt();
        String s = new String(data, readIndex, length, StandardCharsets.UTF_8);
        readIndex += length;
        return s;
    }
}
