/*
 * Stand-in for the org.hjh file helpers: remembers the folders (under the app's storage) that
 * cached images and temporary files go to.
 */
package org.hjh.tools;

public final class FileTools {

    private static String imageDir = "image/";
    private static String tempDir = "temp/";

    private FileTools() {
    }

    public static void init(String imageFolder, String tempFolder) {
        imageDir = imageFolder;
        tempDir = tempFolder;
    }
}
