/*
 * Wraps an optional Content reference and reports whether it is set.
 */
package app.popup;

import app.content.Content;

/**
 * 内容持有类
 */
public class ContentHolder {
    public Content content;

    public boolean hasContent() {
        return content != null;
    }


}
