// Build tool: the part of Android's manifest merger this build needs. Writes the app's manifest
// with the permissions and the <application> entries (providers, services, receivers, activities,
// meta-data) that the library AARs declare, so their components start as in an app build
// (Firebase's registrars, androidx.startup's initializers ...). An entry the app already names
// wins; ${applicationId} becomes the app's package.
// java ManifestMerge.java APP_MANIFEST OUT_MANIFEST LIB_MANIFEST...
import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The android: and tools: attributes are matched by namespace URI, so the parser below is made
 * namespace-aware; the prefixes in the input files don't matter.
 */
public class ManifestMerge {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document app = builder.parse(new File(args[0]));
        Element manifest = app.getDocumentElement();
        String appPackage = manifest.getAttribute("package");
        // The app manifest must contain an <application>; with none, item(0) is null and
        // children(application) below throws a NullPointerException.
        Element application = (Element) manifest.getElementsByTagName("application").item(0);

        // names holds the key of every top-level manifest element and every application entry seen
        // so far, the app's own first, so an app entry wins over any library entry with the same
        // tag and android:name. entries maps only application-level keys to the element in the
        // output document, for the meta-data merge further down.
        Set<String> names = new HashSet<>();
        Map<String, Element> entries = new HashMap<>();
        for (Element e : children(manifest)) {
            names.add(key(e));
        }
        for (Element e : children(application)) {
            names.add(key(e));
            entries.put(key(e), e);
        }
        // Library manifests start at args[2], since args[1] is the output path; they are merged in
        // argument order, so for a duplicate entry the first library listed supplies it.
        for (int i = 2; i < args.length; i++) {
            Element lib = builder.parse(new File(args[i])).getDocumentElement();
            String libPackage = lib.getAttribute("package");
            for (Element e : children(lib)) {
                // Only <uses-permission> is taken from a library's top level; names.add returns
                // false for a permission already present, so each permission is inserted once,
                // just before <application>.
                if (e.getTagName().equals("uses-permission") && names.add(key(e))) {
                    manifest.insertBefore(copy(app, e, appPackage), application);
                }
            }
            // A library without <application> contributes only its permissions.
            NodeList libApps = lib.getElementsByTagName("application");
            if (libApps.getLength() == 0) {
                continue;
            }
            for (Element e : children((Element) libApps.item(0))) {
                String name = e.getAttributeNS(ANDROID, "name");
                // A relative class name is resolved against the library's package before key(e) is
                // built, e.g. package com.lib with ".Init" becomes com.lib.Init. The change is
                // made on the library element, so the copy carries the full name too.
                if (name.startsWith(".")) {
                    e.setAttributeNS(ANDROID, "android:name", libPackage + name);
                }
                // An entry marked tools:node="remove" neither adds an entry nor takes its key, so
                // an entry with the same key from a later library can still be added.
                if (e.getAttributeNS(TOOLS, "node").equals("remove")) {
                    continue;
                }
                if (names.add(key(e))) {
                    // The stored element is the imported copy that appendChild returns, so later
                    // libraries merge their children into the output node, not into a library DOM.
                    entries.put(key(e), (Element) application.appendChild(copy(app, e, appPackage)));
                } else if (entries.containsKey(key(e))) {
                    // the same component in several libraries (Firebase's ComponentDiscoveryService):
                    // its meta-data are merged
                    Element have = entries.get(key(e));
                    // Children are compared by the same tag:android:name key; a child already
                    // present, such as meta-data with the same name, keeps its existing value.
                    Set<String> inner = new HashSet<>();
                    for (Element c : children(have)) {
                        inner.add(key(c));
                    }
                    for (Element c : children(e)) {
                        if (inner.add(key(c))) {
                            have.appendChild(copy(app, c, appPackage));
                        }
                    }
                }
            }
        }
        // Writes the modified app document, indented, to args[1].
        Transformer out = TransformerFactory.newInstance().newTransformer();
        out.setOutputProperty(OutputKeys.INDENT, "yes");
        out.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    }

    /**
     * Key used for de-duplication, e.g. "activity:com.lib.Init". Elements without android:name all
     * get "tag:", so only the first such element per tag survives a merge.
     */
    static String key(Element e) {
        return e.getTagName() + ":" + e.getAttributeNS(ANDROID, "name");
    }

    /**
     * Collects element children only, skipping text and comment nodes, into a new array, so
     * callers can append to the DOM while iterating over it.
     */
    static Element[] children(Element parent) {
        NodeList nodes = parent.getChildNodes();
        java.util.List<Element> out = new java.util.ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                out.add((Element) nodes.item(i));
            }
        }
        return out.toArray(new Element[0]);
    }

    /** A library entry for the app: tools: markers dropped, ${applicationId} filled in. */
    static Node copy(Document app, Element e, String appPackage) {
        // importNode with deep=true copies the element into the app document and leaves the
        // library element as it was. getElementsByTagName("*") lists only descendants, so the loop
        // starts at -1 to process the copied root first.
        Element c = (Element) app.importNode(e, true);
        NodeList all = c.getElementsByTagName("*");
        for (int i = -1; i < all.getLength(); i++) {
            Element x = i < 0 ? c : (Element) all.item(i);
            // Attributes are walked from the end because removing one shifts the indexes after it.
            // Any ${applicationId} in the other values is replaced, e.g.
            // "${applicationId}.provider" with package com.app becomes "com.app.provider".
            for (int a = x.getAttributes().getLength() - 1; a >= 0; a--) {
                Node attr = x.getAttributes().item(a);
                if (TOOLS.equals(attr.getNamespaceURI())
                        || (attr.getNodeName().startsWith("xmlns") && TOOLS.equals(attr.getNodeValue()))) {
                    x.removeAttributeNode((org.w3c.dom.Attr) attr);
                } else if (attr.getNodeValue().contains("${applicationId}")) {
                    attr.setNodeValue(attr.getNodeValue().replace("${applicationId}", appPackage));
                }
            }
        }
        return c;
    }
}
