package com.pridavex.gugal.news

import kotlin.jvm.internal.Lambda

// Item key lambda: uses the article's hash code
internal object ArticleHashKey : Lambda(1), Function1<Article, Int> {
    /**
     * Equal articles share a hash code, so duplicate articles in one list get duplicate keys.
     */
    override fun invoke(article: Article): Int = article.hashCode()
}
