// Stand-in for com.zzhoujay.richtext.CacheType (RichText 3.0.x): the cache levels the builder accepts.
package com.zzhoujay.richtext;

public enum CacheType {
    none, layout, all
}
