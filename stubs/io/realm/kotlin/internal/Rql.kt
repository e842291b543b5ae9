// Stand-in for Realm Core's query engine: parses the Realm Query Language strings the app passes to query()
// (comparisons ==, =, !=, <, >, <=, >=, BETWEEN, IN, BEGINSWITH/ENDSWITH/CONTAINS/LIKE with [c], AND/&&,
// OR/||, NOT/!, parentheses, TRUEPREDICATE/FALSEPREDICATE, $n arguments, literals, dotted key paths and
// @count/@size) and the SORT(..)/DISTINCT(..)/LIMIT(n) descriptors, and evaluates them over model objects.
package io.realm.kotlin.internal

import io.realm.kotlin.query.Sort
import java.math.BigDecimal
import java.util.Date

/** A parsed query: the predicate and the descriptors in the order they were given. */
class RqlQuery(val predicate: (Any) -> Boolean, val descriptors: List<RqlDescriptor>)

sealed class RqlDescriptor {
    class SortBy(val keys: List<Pair<String, Sort>>) : RqlDescriptor()
    class Distinct(val keys: List<String>) : RqlDescriptor()
    class Limit(val count: Int) : RqlDescriptor()
}

object Rql {
    fun parse(cls: Class<*>, query: String, args: Array<out Any?>): RqlQuery = Parser(cls, query, args).parseAll()

    /** Applies descriptors, in order, to a list of matches. */
    fun apply(list: List<Any>, descriptors: List<RqlDescriptor>): List<Any> {
        var out = list
        for (d in descriptors) out = when (d) {
            is RqlDescriptor.SortBy -> out.sortedWith { a, b ->
                var r = 0
                for ((key, order) in d.keys) {
                    r = compareForSort(path(a, key), path(b, key))
                    if (order == Sort.DESCENDING) r = -r
                    if (r != 0) break
                }
                r
            }
            is RqlDescriptor.Distinct -> {
                val seen = HashSet<List<Any?>>()
                out.filter { o -> seen.add(d.keys.map { k -> normalize(path(o, k)) }) }
            }
            is RqlDescriptor.Limit -> out.take(d.count)
        }
        return out
    }

    /** Value of a dotted key path; through a list it gives the list of values. */
    fun path(obj: Any?, keyPath: String): Any? {
        var cur: Any? = obj
        for (part in keyPath.split('.')) {
            cur = when {
                cur == null -> return null
                // Only the @count and @size aggregates are handled in this stub. Realm also
                // evaluates @min, @max, @sum and @avg over lists, but here those names are looked
                // up as property names on each element.
                part == "@count" || part == "@size" -> when (cur) {
                    is Collection<*> -> cur.size
                    is Map<*, *> -> cur.size
                    is String -> cur.length
                    is ByteArray -> cur.size
                    else -> throw IllegalArgumentException("Illegal Argument: '$part' is not valid on '$keyPath'")
                }
                cur is Collection<*> -> cur.map { path(it, part) }.flatMap { if (it is Collection<*>) it else listOf(it) }
                else -> ModelInfo.of(cur.javaClass).get(cur, part)
            }
        }
        return cur
    }

    private fun normalize(v: Any?): Any? = when (v) {
        is ByteArray -> v.toList()
        is Float -> v.toDouble()
        is Int, is Long, is Short, is Byte -> (v as Number).toLong()
        else -> v
    }

    internal fun compareForSort(a: Any?, b: Any?): Int = when {
        a == null && b == null -> 0
        a == null -> -1
        b == null -> 1
        else -> compare(a, b, false) ?: a.toString().compareTo(b.toString())
    }

    /** Ordering of two non-null values, null when they cannot be ordered. */
    internal fun compare(a: Any, b: Any, caseInsensitive: Boolean): Int? {
        val x = if (a is Boolean && b is Number) (if (a) 1 else 0) else a
        val y = if (b is Boolean && a is Number) (if (b) 1 else 0) else b
        return when {
            x is Number && y is Number -> when {
                x is Float && (y is Float || y is Double) || y is Float && x is Double -> x.toFloat().compareTo(y.toFloat())
                x is Double || y is Double || x is Float || y is Float -> x.toDouble().compareTo(y.toDouble())
                x is BigDecimal || y is BigDecimal -> BigDecimal(x.toString()).compareTo(BigDecimal(y.toString()))
                else -> x.toLong().compareTo(y.toLong())
            }
            x is String && y is String -> if (caseInsensitive) x.lowercase().compareTo(y.lowercase()) else x.compareTo(y)
            x is Char && y is String -> x.toString().compareTo(y)
            x is Boolean && y is Boolean -> x.compareTo(y)
            x is Date && y is Date -> x.compareTo(y)
            x is ByteArray && y is ByteArray -> if (x.contentEquals(y)) 0 else null
            x::class == y::class && x is Comparable<*> -> {
                @Suppress("UNCHECKED_CAST")
                (x as Comparable<Any>).compareTo(y)
            }
            else -> if (x == y) 0 else null
        }
    }

    // ------------------------------------------------------------------ parser
    private class Tok(val kind: Char, val text: String)   // kind: i=identifier/keyword, s=string, n=number, a=argument, o=operator/punct

    private class Parser(val cls: Class<*>, val src: String, val args: Array<out Any?>) {
        val toks = tokenize(src)
        var pos = 0

        fun err(msg: String): Nothing = throw IllegalArgumentException("Invalid query: $msg in '$src'")

        fun peek(): Tok? = toks.getOrNull(pos)
        fun next(): Tok = toks.getOrNull(pos++) ?: err("unexpected end")
        fun isKw(t: Tok?, vararg kws: String) = t != null && t.kind == 'i' && kws.any { it.equals(t.text, ignoreCase = true) }
        fun isOp(t: Tok?, vararg ops: String) = t != null && t.kind == 'o' && t.text in ops
        fun expectOp(op: String) { val t = next(); if (!isOp(t, op)) err("expected '$op' but found '${t.text}'") }

        fun parseAll(): RqlQuery {
            val pred = if (peek() == null || isDescriptorStart()) ({ _: Any -> true }) else parseOr()
            val descriptors = ArrayList<RqlDescriptor>()
            while (peek() != null) {
                val t = next()
                when {
                    isKw(t, "SORT") -> {
                        expectOp("(")
                        val keys = ArrayList<Pair<String, Sort>>()
                        do {
                            val key = keyPath()
                            val dir = next()
                            val order = when {
                                isKw(dir, "ASC", "ASCENDING") -> Sort.ASCENDING
                                isKw(dir, "DESC", "DESCENDING") -> Sort.DESCENDING
                                else -> err("expected ASC or DESC")
                            }
                            keys.add(key to order)
                        } while (isOp(peek(), ",").also { if (it) pos++ })
                        expectOp(")")
                        descriptors.add(RqlDescriptor.SortBy(keys))
                    }
                    isKw(t, "DISTINCT") -> {
                        expectOp("(")
                        val keys = ArrayList<String>()
                        do keys.add(keyPath()) while (isOp(peek(), ",").also { if (it) pos++ })
                        expectOp(")")
                        descriptors.add(RqlDescriptor.Distinct(keys))
                    }
                    isKw(t, "LIMIT") -> {
                        expectOp("(")
                        val n = next()
                        val count = when (n.kind) {
                            'n' -> n.text.toInt()
                            'a' -> (arg(n) as Number).toInt()
                            else -> err("expected a number in LIMIT")
                        }
                        if (count < 0) err("LIMIT must be positive")
                        expectOp(")")
                        descriptors.add(RqlDescriptor.Limit(count))
                    }
                    else -> err("unexpected '${t.text}'")
                }
            }
            return RqlQuery(pred, descriptors)
        }

        fun isDescriptorStart() = isKw(peek(), "SORT", "DISTINCT", "LIMIT") && isOp(toks.getOrNull(pos + 1), "(")

        fun parseOr(): (Any) -> Boolean {
            var left = parseAnd()
            while (isKw(peek(), "OR") || isOp(peek(), "||")) {
                pos++
                val l = left; val r = parseAnd()
                left = { o -> l(o) || r(o) }
            }
            return left
        }

        fun parseAnd(): (Any) -> Boolean {
            var left = parseNot()
            while (isKw(peek(), "AND") || isOp(peek(), "&&")) {
                pos++
                val l = left; val r = parseNot()
                left = { o -> l(o) && r(o) }
            }
            return left
        }

        fun parseNot(): (Any) -> Boolean {
            if (isKw(peek(), "NOT") || isOp(peek(), "!")) {
                pos++
                val inner = parseNot()
                return { o -> !inner(o) }
            }
            return parsePrimary()
        }

        fun parsePrimary(): (Any) -> Boolean {
            val t = peek() ?: err("unexpected end")
            if (isOp(t, "(")) {
                pos++
                val inner = parseOr()
                expectOp(")")
                return inner
            }
            if (isKw(t, "TRUEPREDICATE")) { pos++; return { true } }
            if (isKw(t, "FALSEPREDICATE")) { pos++; return { false } }
            return parseComparison()
        }

        /** An operand: a key path (evaluated on the object) or a constant. */
        fun operand(): Pair<Boolean, (Any) -> Any?> {
            val t = next()
            return when (t.kind) {
                'a' -> { val v = arg(t); false to { _: Any -> v } }
                's' -> false to { _: Any -> t.text }
                'n' -> { val v = number(t.text); false to { _: Any -> v } }
                'o' -> if (t.text == "{") {
                    val items = ArrayList<Any?>()
                    if (!isOp(peek(), "}")) do items.add(operand().second(Unit)) while (isOp(peek(), ",").also { if (it) pos++ })
                    expectOp("}")
                    false to { _: Any -> items }
                } else err("unexpected '${t.text}'")
                else -> when {
                    isKw(t, "true") -> false to { _: Any -> true }
                    isKw(t, "false") -> false to { _: Any -> false }
                    isKw(t, "null", "nil") -> false to { _: Any -> null }
                    // ANY and SOME are skipped, and so are ALL and NONE, so a comparison on a list
                    // key path passes as soon as any one element matches, whichever of these words
                    // is written. In Realm, ALL needs every element to match and NONE needs no
                    // element to match.
                    isKw(t, "ANY", "SOME", "ALL", "NONE") -> operand()
                    else -> {
                        pos--
                        val key = keyPath()
                        val first = key.substringBefore('.')
                        if (!first.startsWith("@")) ModelInfo.of(cls).field(first)
                        true to { o: Any -> path(o, key) }
                    }
                }
            }
        }

        fun parseComparison(): (Any) -> Boolean {
            val (_, left) = operand()
            val opTok = next()
            val op = if (opTok.kind == 'o') opTok.text else opTok.text.uppercase()
            var ci = false
            if (isOp(peek(), "[")) { pos++; val m = next(); if (!isKw(m, "c", "d")) err("unknown modifier"); ci = ci || isKw(m, "c"); expectOp("]") }
            if (op == "BETWEEN") {
                expectOp("{")
                val lo = operand().second
                expectOp(",")
                val hi = operand().second
                expectOp("}")
                return { o -> anyOf(left(o)) { v -> v != null && lo(o).let { l -> l != null && (compare(v, l, false) ?: 1) >= 0 } && hi(o).let { h -> h != null && (compare(v, h, false) ?: 1) <= 0 } } }
            }
            val right = operand().second
            val test: (Any?, Any?) -> Boolean = when (op) {
                "==", "=" -> { a, b -> eq(a, b, ci) }
                "!=", "<>" -> { a, b -> !eq(a, b, ci) }
                "<" -> { a, b -> a != null && b != null && (compare(a, b, ci) ?: 0) < 0 }
                "<=", "=<" -> { a, b -> a != null && b != null && (compare(a, b, ci) ?: 1) <= 0 }
                ">" -> { a, b -> a != null && b != null && (compare(a, b, ci) ?: 0) > 0 }
                ">=", "=>" -> { a, b -> a != null && b != null && (compare(a, b, ci) ?: -1) >= 0 }
                "BEGINSWITH" -> { a, b -> str(a, b) { x, y -> x.startsWith(y, ci) } }
                "ENDSWITH" -> { a, b -> str(a, b) { x, y -> x.endsWith(y, ci) } }
                "CONTAINS" -> { a, b -> str(a, b) { x, y -> x.contains(y, ci) } }
                "LIKE" -> { a, b -> str(a, b) { x, y -> like(x, y, ci) } }
                "IN" -> { a, b -> (b as? Iterable<*> ?: (b as? Array<*>)?.asIterable() ?: listOf(b)).any { eq(a, it, ci) } }
                else -> err("unknown operator '$op'")
            }
            return if (op == "IN") { o -> anyOf(left(o)) { v -> test(v, right(o)) } }
            else if (op == "!=" || op == "<>") { o -> val l = left(o); if (l is Collection<*>) l.any { test(it, right(o)) } else test(l, right(o)) }
            else { o -> val l = left(o); if (l is Collection<*> && right(o) !is Collection<*>) l.any { test(it, right(o)) } else test(l, right(o)) }
        }

        fun anyOf(v: Any?, f: (Any?) -> Boolean): Boolean = if (v is Collection<*>) v.any(f) else f(v)

        fun eq(a: Any?, b: Any?, ci: Boolean): Boolean = when {
            a == null || b == null -> a == null && b == null
            else -> compare(a, b, ci) == 0
        }

        fun str(a: Any?, b: Any?, f: (String, String) -> Boolean) = a is String && b is String && f(a, b)

        fun like(x: String, pattern: String, ci: Boolean): Boolean {
            val re = buildString {
                for (c in pattern) when (c) {
                    '*' -> append(".*")
                    '?' -> append('.')
                    else -> append(Regex.escape(c.toString()))
                }
            }
            return Regex(re, if (ci) setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL) else setOf(RegexOption.DOT_MATCHES_ALL)).matches(x)
        }

        fun keyPath(): String {
            val t = next()
            if (t.kind != 'i') err("expected a property name but found '${t.text}'")
            val sb = StringBuilder(t.text)
            while (isOp(peek(), ".")) { pos++; sb.append('.').append(next().text) }
            return sb.toString()
        }

        fun arg(t: Tok): Any? {
            val i = t.text.toInt()
            if (i >= args.size) err("request for argument at index $i but only ${args.size} argument(s) given")
            return args[i]
        }

        fun number(s: String): Any = when {
            s.startsWith("0x", true) -> s.substring(2).toLong(16)
            s.contains('.') || s.contains('e', true) -> s.toDouble()
            else -> s.toLong()
        }

        fun tokenize(s: String): List<Tok> {
            val out = ArrayList<Tok>()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                when {
                    c.isWhitespace() -> i++
                    c == '$' -> { var j = i + 1; while (j < s.length && s[j].isDigit()) j++; out.add(Tok('a', s.substring(i + 1, j))); i = j }
                    c == '\'' || c == '"' -> {
                        val sb = StringBuilder(); var j = i + 1
                        while (j < s.length && s[j] != c) { if (s[j] == '\\' && j + 1 < s.length) j++; sb.append(s[j]); j++ }
                        out.add(Tok('s', sb.toString())); i = j + 1
                    }
                    c.isDigit() || (c == '-' && i + 1 < s.length && s[i + 1].isDigit() && (out.isEmpty() || out.last().kind == 'o' && out.last().text != ")")) -> {
                        var j = i + 1
                        while (j < s.length && (s[j].isLetterOrDigit() || s[j] == '.')) j++
                        out.add(Tok('n', s.substring(i, j))); i = j
                    }
                    c.isLetter() || c == '_' || c == '@' -> {
                        var j = i + 1
                        while (j < s.length && (s[j].isLetterOrDigit() || s[j] == '_')) j++
                        out.add(Tok('i', s.substring(i, j))); i = j
                    }
                    else -> {
                        val two = if (i + 1 < s.length) s.substring(i, i + 2) else ""
                        if (two in setOf("==", "!=", "<=", ">=", "=<", "=>", "<>", "&&", "||")) { out.add(Tok('o', two)); i += 2 }
                        else { out.add(Tok('o', c.toString())); i++ }
                    }
                }
            }
            return out
        }
    }
}
