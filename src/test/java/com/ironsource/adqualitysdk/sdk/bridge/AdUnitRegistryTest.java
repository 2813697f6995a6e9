/*
 * Compares two sets of classes: the classes of the descriptors that
 * AdUnitRegistry.getDefaultDescriptors returns, and every concrete AdNetworkDescriptor subtype
 * compiled into the same package. A descriptor the registry does not produce, or one it produces
 * from elsewhere, makes the sets differ.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * The descriptor lists AdQualityInitializer.init starts from: with every network SDK's stand-in on
 * the class path, each descriptor of the package is found through its SDK class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdUnitRegistryTest {

    @Test
    public void everyDescriptorIsFoundThroughItsNetworkSdkClass() throws Exception {
        Set<Class<?>> found = new HashSet<>();
        for (AdNetworkDescriptor descriptor : AdUnitRegistry.getDefaultDescriptors()) {
            found.add(descriptor.getClass());
        }

        Set<Class<?>> declared = new HashSet<>();
        // The package directory is found through the class file's resource URL, which works only
        // when classes are loaded from a directory; a class inside a jar gives a URI that File
        // rejects.
        File dir = new File(AdNetworkDescriptor.class.getResource("AdNetworkDescriptor.class").toURI()).getParentFile();
        String pkg = AdNetworkDescriptor.class.getPackage().getName();
        for (String file : dir.list()) {
            if (!file.endsWith(".class")) {
                continue;
            }
            // Loaded without initialization, so listing the package runs no static initializers.
            Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""), false, getClass().getClassLoader());
            if (AdNetworkDescriptor.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                declared.add(type);
            }
        }
        // Set equality ignores order and duplicates, so a descriptor returned twice still passes.
        assertEquals(declared, found);
    }
}
