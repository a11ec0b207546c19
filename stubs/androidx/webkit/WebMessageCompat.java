// Stand-in for androidx.webkit.WebMessageCompat: a String or ArrayBuffer message (mType true for ArrayBuffer).
package androidx.webkit;

public class WebMessageCompat {
    public final boolean mType;
    public final String mString;
    public final byte[] mArrayBuffer;

    public WebMessageCompat(String data) {
        mType = false;
        mString = data;
        mArrayBuffer = null;
    }

    public WebMessageCompat(byte[] arrayBuffer) {
        mType = true;
        mString = null;
        mArrayBuffer = arrayBuffer;
    }
}
