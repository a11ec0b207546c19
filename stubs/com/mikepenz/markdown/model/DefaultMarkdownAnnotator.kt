// Stand-in for com.mikepenz.markdown.model.DefaultMarkdownAnnotator (passed through, never read).
package com.mikepenz.markdown.model

class DefaultMarkdownAnnotator
