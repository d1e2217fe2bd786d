// Stand-in for okio Buffer; compile-only, nothing in the app reaches it.
package buffers;

import java.io.EOFException;

public class JsonWriter {
    public long buffer;

    public void appendChar(char c) {
    }

    public void appendRange(int begin, int end, String text) {
    }

    public void finish() throws EOFException {
    }

    public byte[] toByteArray(long size) throws EOFException {
        return new byte[0];
    }
}
