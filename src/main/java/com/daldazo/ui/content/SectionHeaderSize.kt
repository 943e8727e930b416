package com.daldazo.ui.content

/**
 * Size of a section header; the small sizes differ in colour only (subdued or primary).
 */
enum class SectionHeaderSize { Large, Medium, SmallSubsection, SmallSubdued }
