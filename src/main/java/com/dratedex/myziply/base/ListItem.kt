package com.dratedex.myziply.base

/**
 * Marks a row model of a list; CreditCardItemFactory turns one into its row item.
 */
interface ListItem
