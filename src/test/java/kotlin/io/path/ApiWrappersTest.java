/*
 * Checks that newFileSystemException passes its path through, so getFile returns the same string.
 */
package kotlin.io.path;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiWrappersTest {

    @Test
    public void newFileSystemExceptionKeepsItsFile() {
        assertEquals("/data/quiz.db", ApiWrappers.newFileSystemException("/data/quiz.db").getFile());
    }
}
