/** Stand-in for a Mobile Ads SDK internal (Tink key format base) that R8 placed in Glide's package; declarations only. */
package com.bumptech.glide.manager;

public class a_2 {
}
