/*
 * Holds a person's id and name plus shared column-name constants.
 */
package app.person.db

class Person(var id: String,
             var name: String) {


    companion object {
        const val ID_COLUMN="id"
        const val NAME_COLUMN="name"
        const val OTHER_COLUMN="other"
    }
}
