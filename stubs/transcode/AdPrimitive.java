/** Stand-in for Glide's ResourceTranscoder under the name and method name the copy uses; declarations only. */
package transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface AdPrimitive {
    Resource wrapBuffer(Resource source, Options params);
}
