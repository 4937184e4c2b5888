/*
 * Reads an entire file into a byte array, returning null after printing the trace if opening or
 * reading fails.
 */
package tai.mengzhu.circle.data;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class FileUtils {

    public static byte[] readFileToBytes(String fileName) {
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(
                fileName))) {
            File file = new File(fileName);
            // The output buffer is presized from the file length so it usually needs no growth;
            // read returns -1 at end of file, and each pass copies exactly len bytes.
            ByteArrayOutputStream bos = new ByteArrayOutputStream(
                    (int) file.length());
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
