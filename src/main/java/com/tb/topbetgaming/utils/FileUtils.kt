/*
 * Returns a path's extension, the text after its last dot, and prints it to stdout.
 */
package com.tb.topbetgaming.utils

class FileUtils {
    companion object {
        fun getExtensionByFilePath(filePath : String) : String {
            var extension = ""
            var i = filePath.lastIndexOf('.')
            // A dot at index 0 does not count: ".env" gives "", "a.tar.gz" gives "gz", and no dot
            // gives "".
            if (i > 0) {
                extension = filePath.substring(i + 1)
            }
            println("File extension is : $extension")
            return extension
        }
    }


}
