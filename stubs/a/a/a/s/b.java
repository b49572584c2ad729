// Stand-in for the renamed libGDX build: Sound. Output is the device's: here it keeps its data
// and plays nothing.
package a.a.a.s;

public class b {
    private final byte[] data;

    public b(byte[] data) {
        this.data = data;
    }

    public long b(float volume) {
        return data.length;
    }

    public void p() {
    }

    public void a() {
    }
}
