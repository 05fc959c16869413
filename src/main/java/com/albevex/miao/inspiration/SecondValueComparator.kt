/*
 * Orders pairs by their second value alone and ignores the first.
 */
package com.albevex.miao.inspiration

class SecondValueComparator<T : Comparable<T>> : Comparator<Pair<*, T>> {
    override fun compare(o1: Pair<*, T>, o2: Pair<*, T>): Int = compareValues(o1.second, o2.second)
}
