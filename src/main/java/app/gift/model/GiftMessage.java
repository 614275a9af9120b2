/*
 * Carries a gift message's text and numeric type as public fields.
 */
package app.gift.model;

public class GiftMessage {

    public String text;
    public int type;

}
