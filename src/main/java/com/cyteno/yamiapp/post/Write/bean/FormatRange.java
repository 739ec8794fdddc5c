/*
 * Marks a Range span from from to to that can also carry the text it covers and a FormatData
 * callback, which supplies a formatted CharSequence for that span.
 */
package com.cyteno.yamiapp.post.Write.bean;

public class FormatRange extends Range{
    public interface FormatData{
        CharSequence formatCharSequence();
    }

    public FormatRange(int from, int to) {
        super(from, to);
    }

    private FormatData convert;
    public CharSequence rangeCharSequence;
    public FormatData getConvert() {
        return convert;
    }

    public void setConvert(FormatData convert) {
        this.convert = convert;
    }

    public CharSequence getRangeCharSequence() {
        return rangeCharSequence;
    }

    public void setRangeCharSequence(CharSequence rangeCharSequence) {
        this.rangeCharSequence = rangeCharSequence;
    }
}
