/*
 * Lays out styled text and image runs into lines no wider than the width field, then draws a
 * vertical window of those lines. Text goes through layoutText, which emits runs through
 * addSegment and addLine. Images go through addImage. Both always add to the last line, so
 * successive calls continue in reading order. Each line keeps a style index and the character that
 * ended it. drawLines skips whole lines to reach a scroll offset, then paints until the window
 * height is filled.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Text layout class
 */
public final class TextLayout {
    /**
     * width is the wrap width in pixels and must be set before anything is appended, since every
     * break decision compares against it.
     */
    public Vector lines = new Vector();
    public int width;

    static {
        MultiME.classLoaded("ej");
    }

    public final LayoutLine getLine(int index) {
        return ((LayoutLine) this.lines.elementAt(index));
    }

    public final int getLineStyle(int index) {
        if (this.lines.size() <= index || index < 0) return -1;
        return getLine(index).styleIndex;
    }

    /**
     * Appends one text run to the last line, creating a first line if there is none, and stamps it
     * with the style. With breakLine set it records breakChar on that line and opens a fresh line
     * with the same style.
     */
    private void addSegment(Font font, String text, byte color, byte fontIndex, int styleIndex, boolean breakLine, char breakChar) {
        LayoutRun run = new LayoutRun(text, color, fontIndex);
        if (this.lines.isEmpty()) this.lines.addElement(new LayoutLine());
        LayoutLine lastLine = (LayoutLine) this.lines.lastElement();
        lastLine.addRun(run, font);
        lastLine.styleIndex = styleIndex;
        if (breakLine) {
            lastLine.breakChar = breakChar;
            lastLine = new LayoutLine();
            lastLine.styleIndex = styleIndex;
            this.lines.addElement(lastLine);
        }
    }

    private void addLine(int styleIndex) {
        LayoutLine lastLine = new LayoutLine();
        lastLine.styleIndex = styleIndex;
        this.lines.addElement(lastLine);
    }

    public final void breakLine(int styleIndex) {
        if (this.lines.size() != 0) {
            ((LayoutLine) this.lines.lastElement()).breakChar = '\n';
        }
        LayoutLine line = new LayoutLine();
        line.styleIndex = styleIndex;
        this.lines.addElement(line);
    }

    public final LayoutRun addImage(ImageCell imageCell, int imageWidth, int imageHeight, int styleIndex) {
        if (this.lines.isEmpty()) this.lines.addElement(new LayoutLine());
        LayoutLine lastLine = (LayoutLine) this.lines.lastElement();
        lastLine.styleIndex = styleIndex;
        // The image moves to a new line only if it would overflow the current one. The style is
        // stamped on the old line before the check, so a line left behind also carries the new
        // style.
        if (lastLine.getWidth() + imageWidth > this.width) {
            breakLine(styleIndex);
            lastLine = (LayoutLine) this.lines.lastElement();
        }
        LayoutRun run = new LayoutRun(imageCell, null, imageWidth, imageHeight);
        lastLine.addRun(run, null);
        return run;
    }

    /**
     * Walks the text one character at a time. spaceLeft is the space left on the current line,
     * lineStart is the first character not yet emitted, wordBreakPos is the position after the last
     * space, and wordWidth is the width typed since that space. spaceLeft starts from what the last
     * existing line has left, so the new text continues on that line.
     */
    private void layoutText(Font[] fonts, String text, byte color, byte fontIndex, int styleIndex, boolean findTokens) {
        text = StringUtils.normalize(text);
        Font font = fonts[fontIndex];
        int spaceLeft = this.width;
        if (!this.lines.isEmpty())
            spaceLeft -= ((LayoutLine) this.lines.lastElement()).getWidth();
        // at most 100 tokens are substituted per call
        int tokensLeft = 100;
        int lineStart = 0;
        int wordBreakPos = 0;
        int wordWidth = 0;
        int textLen = text.length();
        Tokenizer tokenizer = Tokenizer.instance;
        for (int i = 0; i < textLen; i++) {
            char c = text.charAt(i);
            if ('\n' == c) {
                addSegment(font, text.substring(lineStart, i), color, fontIndex, styleIndex, true, '\n');
                lineStart = i + 1;
                wordBreakPos = lineStart;
                spaceLeft = this.width;
                wordWidth = 0;
            } else {
                // Tokens are looked up only when findTokens is true. -1 means no token starts at i.
                int tokenIndex = findTokens ? tokenizer.findToken(text, i) : -1;
                if (-1 != tokenIndex) {
                    if (lineStart < i) {
                        // Text pending before the token is flushed first, and the line is closed
                        // there if it was already full.
                        addSegment(font, text.substring(lineStart, i), color, fontIndex, styleIndex, spaceLeft <= 0, '\000');
                        if (spaceLeft <= 0) spaceLeft = this.width;
                    }
                    LayoutRun token = tokenizer.getToken(tokenIndex);
                    spaceLeft -= token.width;
                    if (spaceLeft <= 0) {
                        addLine(styleIndex);
                        spaceLeft = this.width - token.width;
                    }
                    if (this.lines.isEmpty()) this.lines.addElement(new LayoutLine());
                    LayoutLine lastLine = (LayoutLine) this.lines.lastElement();
                    lastLine.styleIndex = styleIndex;
                    lastLine.addRun(token, null);
                    i += token.text.length() - 1;
                    lineStart = i + 1;
                    wordBreakPos = lineStart;
                    wordWidth = 0;
                    if (--tokensLeft == 0) findTokens = false;
                } else {
                    int charWidth = font.charWidth(c);
                    wordWidth += charWidth;
                    spaceLeft -= charWidth;
                    if (' ' == c) {
                        wordBreakPos = i + 1;
                        wordWidth = 0;
                    } else if (spaceLeft <= 0) {
                        if (lineStart < wordBreakPos) {
                            addSegment(font, text.substring(lineStart, wordBreakPos), color, fontIndex, styleIndex, true, '\000');
                            lineStart = wordBreakPos;
                            spaceLeft = this.width - wordWidth;
                        } else if (wordWidth < this.width) {
                            addLine(styleIndex);
                            spaceLeft = this.width - wordWidth;
                        } else {
                            addSegment(font, text.substring(lineStart, i), color, fontIndex, styleIndex, true, '\000');
                            lineStart = i;
                            spaceLeft = this.width - charWidth;
                            wordBreakPos = i;
                            wordWidth = charWidth;
                        }
                    }
                }
            }
        }
        // The leftover text joins the last line without closing it, so the next append continues
        // there.
        String remaining = text.substring(lineStart);
        if (0 < remaining.length()) {
            addSegment(font, remaining, color, fontIndex, styleIndex, false, '\000');
        }
    }
    public final int getHeight() {
        int height = 0;
        int n = this.lines.size();
        for (int i = 0; i < n; i++) {
            LayoutLine line = getLine(i);
            height += line.height;
        }
        return height;
    }

    public final void append(Font[] fonts, String text, byte color, byte fontIndex, int styleIndex) {
        layoutText(fonts, text, color, fontIndex, styleIndex, false);
    }

    public final void appendWrapped(Font[] fonts, String text, byte color, byte fontIndex, int styleIndex) {
        if (Settings.isEnabled(141) && Tokenizer.isEnabled()) {
            layoutText(fonts, text, color, fontIndex, styleIndex, true);
        } else {
            layoutText(fonts, text, color, fontIndex, styleIndex, false);
        }
    }

    public final void drawLines(Font[] fonts, GraphicsState graphics, int x, int y, int width, int height, int scrollY) {
        int clipX = graphics.getClipX();
        int clipY = graphics.getClipY();
        int clipHeight = graphics.getClipHeight();
        int clipWidth = graphics.getClipWidth();
        graphics.setClip(x, y, width, height);
        int lineIdx = 0;
        int numLines = this.lines.size();

        while (scrollY > 0 && lineIdx < numLines) {
            scrollY -= this.getLine(lineIdx).height;
            ++lineIdx;
        }

        int curY;
        if (scrollY != 0) {
            --lineIdx;
            LayoutLine line = this.getLine(lineIdx);
            curY = y - (scrollY + line.height);
            height += scrollY + line.height;
        } else {
            curY = y;
        }

        // Lines are drawn until their heights cover the requested height, and the clip hides
        // anything that spills past it.
        while (height > 0 && lineIdx < numLines) {
            LayoutLine line = this.getLine(lineIdx);
            int lineHeight = line.height;
            line.draw(fonts, x, curY, graphics);
            curY += lineHeight;
            height -= lineHeight;
            ++lineIdx;
        }

        graphics.restoreClip(clipX, clipY, clipWidth, clipHeight);
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ej");
    }

    public static void staticSuperCleaningRoutine() {}
}
