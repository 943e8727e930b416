/*
 * Combines the twelve block-family interfaces into one Blocks type, so a single instance supplies
 * every family. ThemeData holds one instance for light mode and one for dark mode, and BaseTheme
 * exposes the chosen one through LocalBlocks.
 */
package technology.veltenor.cat.ui.blocks.internal

import technology.veltenor.cat.ui.blocks.internal.blocks.ActionBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.ContentBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.ControlsBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.DataSetBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.DateBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.ImageBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.InputBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.ListBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.MessageBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.SpacerBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.SupportBlocks
import technology.veltenor.cat.ui.blocks.internal.blocks.TextBlocks

/**
 * An implementation must satisfy all twelve parents. Adding a parent here obliges every light and
 * dark implementation to implement it too.
 */
interface Blocks :
    SpacerBlocks,
    ContentBlocks,
    DateBlocks,
    TextBlocks,
    InputBlocks,
    ImageBlocks,
    ActionBlocks,
    ListBlocks,
    DataSetBlocks,
    MessageBlocks,
    SupportBlocks,
    ControlsBlocks
