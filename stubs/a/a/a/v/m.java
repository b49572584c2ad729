// Stand-in for the renamed libGDX build: Texture. It reads its PNG's size or takes a Pixmap's;
// uploading to the GPU is the renderer's.
package a.a.a.v;

public class m {
    public enum a_2 { Linear, MipMapLinearLinear }

    public final int width, height;
    public a_2 minFilter = a_2.Linear, magFilter = a_2.Linear;

    public m(a.a.a.h.FileHandle file, boolean mipmap) {
        byte[] png = file.bytes();
        if (png.length < 24 || png[1] != 'P' || png[2] != 'N' || png[3] != 'G') {
            throw new RuntimeException("Not a PNG: " + file.path);
        }
        width = java.nio.ByteBuffer.wrap(png).getInt(16);
        height = java.nio.ByteBuffer.wrap(png).getInt(20);
    }

    public m(k pixmap) {
        width = pixmap.width;
        height = pixmap.height;
    }

    public void a(a_2 min, a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void a() {
    }
}
