package com.Elretra.chive.objects;

/**
 * A suggestion sent from the contact screen; Firestore stores it through its getters.
 */
public class ContactObject {
    private String name;
    private String email;
    private String message;

    public ContactObject(String name, String email, String message) {
        this.name = name;
        this.email = email;
        this.message = message;
    }

    /**
     * Firestore maps these getters to the stored fields, so renaming a getter renames the stored
     * field.
     */
    public String getName(){
        return name;
    }

    public String getEmail(){
        return email;
    }

    public String getMessage(){
        return message;
    }
}
