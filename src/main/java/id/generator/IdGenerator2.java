/*
 * Holds a single static AtomicInteger starting at zero, shared by every user of the class.
 */
package id.generator;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator2 {

    public static final AtomicInteger counter = new AtomicInteger(0);

}
