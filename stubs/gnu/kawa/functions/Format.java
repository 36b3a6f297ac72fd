// Stand-in for Kawa's gnu.kawa.functions.Format: formats with the ~A directive only, which shows the
// next argument; any other ~ directive stands for its own letter (~~ is a tilde).
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int start, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = start;
    for (int i = 0; i < format.length(); i++) {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length()) {
        char directive = format.charAt(++i);
        if (directive == 'A' || directive == 'a') {
          out.append(args[next++]);
        } else {
          // A ~% gives a percent sign here, whereas Kawa's format writes a newline.
          out.append(directive);
        }
      } else {
        out.append(c);
      }
    }
    return out.toString();
  }
}
