// Stand-in for App Inventor's Button: its size, its picture read from assets/ on the class path, and
// a touch (TouchDown) that fires the TouchDown event.
package com.google.appinventor.components.runtime;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class Button implements Component {
  private int height = -1;
  private int width = -1;
  private String image = "";
  private BufferedImage picture;

  /**
   * This constructor ignores the container, whereas App Inventor's Button adds itself to the
   * container it is given.
   */
  public Button(Form container) {
  }

  public int Height() {
    return height;
  }

  public void Height(int height) {
    this.height = height;
  }

  public int Width() {
    return width;
  }

  public void Width(int width) {
    this.width = width;
  }

  public String Image() {
    return image;
  }

  /** Keeps the path and reads the asset of that name; a missing asset leaves no picture. */
  public void Image(String path) throws IOException {
    this.image = path;
    try (InputStream in = Button.class.getResourceAsStream("/assets/" + path)) {
      picture = in == null ? null : ImageIO.read(in);
    }
  }

  /** The picture read for Image, or null. */
  public BufferedImage picture() {
    return picture;
  }

  /** A touch on the button: whether a screen handled its TouchDown event. */
  public boolean TouchDown() {
    return EventDispatcher.dispatchEvent(this, "TouchDown");
  }
}
