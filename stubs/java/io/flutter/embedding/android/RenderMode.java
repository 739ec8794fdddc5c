// Stand-in for the Flutter engine/embedding (io.flutter.*): no Flutter engine runs here.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
