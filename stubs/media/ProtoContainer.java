/** Stand-in for Glide's GifDrawable with the inner state, frame loader and decoder the copy reads; declarations only. */
package media;

import com.bumptech.glide.gifdecoder.GifDecoder;

public class ProtoContainer {
    public ProtoContainer state;
    public ProtoContainer loader;
    public GifDecoder decoder;
}
