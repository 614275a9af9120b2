/*
 * Holds a gift's numeric id and name; the setters return this, so calls can be chained.
 */
package app.gift.model;

public class GiftInfo {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public GiftInfo setId(int id) {
        this.id = id;
        return this;
    }

    public GiftInfo setName(String name) {
        this.name = name;
        return this;
    }

}
