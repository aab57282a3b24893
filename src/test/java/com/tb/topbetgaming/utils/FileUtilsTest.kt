package com.tb.topbetgaming.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class FileUtilsTest {
    @Test
    fun extensionIsTheTextAfterTheLastDot() {
        assertEquals("gz", FileUtils.getExtensionByFilePath("a/b.tar.gz"))
        assertEquals("", FileUtils.getExtensionByFilePath("a/README"))
        assertEquals("", FileUtils.getExtensionByFilePath(".gitignore"))
    }
}
