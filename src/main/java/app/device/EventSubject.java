/*
 * Holds one shared BehaviorSubject, which hands its latest event to each new subscriber.
 */
package app.device;

import io.reactivex.subjects.BehaviorSubject;

public class EventSubject {
    public static final BehaviorSubject<Object> subject = BehaviorSubject.create();

    public static BehaviorSubject<Object> getSubject() {
        return subject;
    }
}
