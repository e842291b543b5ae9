/*
 * Wraps the given connector in a new RandomAccessReader each time it is invoked.
 */
package app.core

import li.RandomAccessReader

class CreateLiFactory(private val connector: FcConnector) : () -> RandomAccessReader {
    override fun invoke() = RandomAccessReader(connector)
}
