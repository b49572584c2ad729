// Stand-in for the renamed libGDX build: Gdx, the static services, with the small ones beside it.
package a.a.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class h {
    public static c a;
    public static Graphics b;
    public static Audio c;
    public static j d;
    public static Files e;
    public static GL f;

    /** Frame timing; the backend sets the delta before each render. */
    public static class Graphics {
        public float delta;

        public float i() {
            return delta;
        }
    }

    /** Opens sounds; the device plays them, so a Sound here keeps only its data. */
    public static class Audio {
        public a.a.a.s.b a(FileHandle file) {
            return new a.a.a.s.b(file.bytes());
        }
    }

    /** Internal files are the app's assets. */
    public static class Files {
        private final AssetManager assets;

        public Files(AssetManager assets) {
            this.assets = assets;
        }

        public FileHandle b(String path) {
            return new FileHandle(assets, path);
        }
    }

    public static class FileHandle {
        private final AssetManager assets;
        public final String path;

        FileHandle(AssetManager assets, String path) {
            this.assets = assets;
            this.path = path;
        }

        public byte[] bytes() {
            try (InputStream in = assets.open(path)) {
                return in.readAllBytes();
            } catch (IOException exception) {
                throw new RuntimeException("Couldn't read file: " + path, exception);
            }
        }
    }

    /** GL calls belong to the renderer: they give no output here. */
    public static class GL {
        public void a(float red, float green, float blue, float alpha) {
        }

        public void a(float depth) {
        }

        public void k(int mask) {
        }
    }
}
