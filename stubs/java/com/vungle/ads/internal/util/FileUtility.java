// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.util;

public class FileUtility {
    public static java.io.ObjectInputStream a(java.io.InputStream inputStream) throws java.io.IOException { return new java.io.ObjectInputStream(inputStream); }

    public interface ObjectInputStreamProvider {
        java.io.ObjectInputStream provideObjectInputStream(java.io.InputStream inputStream) throws java.io.IOException;
    }
}
