// Build tool: rewrites the old support-library references in the given AARs to AndroidX
// (the served arouter-api, vlayout, bga-banner, recyclerview-swipe, permission, mixpanel ...
// were built against android.support). Run by android-resources.sh with jetifier-processor
// on the class path: java Jetify.java IN.aar OUT.aar [IN.aar OUT.aar ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read in input/output pairs; a trailing unpaired argument has no output and
        // is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) {
            // All pairs go into one set, so every AAR is rewritten in a single processor run.
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, true, false, null);
        processor.transform2(files, true, false);
    }
}
