/*
 * Turns the first question of a troubleshooting result into screen data, either a two-choice
 * selector or a template screen with buttons, steps and extra info. A null result, question or
 * answer list gives null fields or empty strings rather than an error.
 */
package com.dratedex.myziply.datasource.network

import com.dratedex.myziply.datasource.network.dto.Answer
import com.dratedex.myziply.datasource.network.dto.ResultCaseDto
import com.dratedex.myziply.datasource.network.dto.Step
import com.dratedex.myziply.ui.custom.InformationalImageEnum

/**
 * Only the first question is read; answers 0 and 1 fill the two choices, so with a single answer
 * the second pair stays null.
 */
fun convertToAllGreenData(troubleShootingDto: ResultCaseDto?): ServiceSelectorData {
    val firstQuestion = troubleShootingDto?.questions?.firstOrNull() ?: null
    val firstAnswer = firstQuestion?.answers?.firstOrNull() ?: null
    val value1 = firstAnswer?.value
    val displayValue1 = firstAnswer?.displayValue
    val secondAnswer = firstQuestion?.answers?.getOrNull(1) ?: null
    val value2 = secondAnswer?.value
    val displayValue2 = secondAnswer?.displayValue
    val pageTitle = firstQuestion?.pageTitle ?: ""
    val message = firstQuestion?.message ?: ""
    return ServiceSelectorData(
        firstDisplayText = displayValue1,
        firstValueText = value1,
        secondDisplayText = displayValue2,
        secondValueText = value2,
        screenTitle = pageTitle,
        screenMessage = message
    )
}

/**
 * valText falls back to the display text, so an answer shown as "Yes" with no value gives valText
 * "Yes".
 */
fun convertAnswerToButton(answer: Answer?): Button? {
    return if (answer == null)
        null
    else
        Button(displayText = answer.displayValue, valText = answer.value?:answer.displayValue)
}

fun convertToTemplateData(troubleShootingDto: ResultCaseDto?): TemplateData {
    val question = troubleShootingDto?.questions?.firstOrNull() ?: null
    val pageTitle = question?.pageTitle ?: ""
    // Unlike pageTitle, which defaults to "", message and resolutionMessage stay null when absent.
    val message = question?.message ?: null
    val resolutionMessage = question?.resolutionMessage ?: null
    val buttonOne = convertAnswerToButton(question?.answers?.getOrNull(0) ?: null)
    val buttonTwo = convertAnswerToButton(question?.answers?.getOrNull(1) ?: null)
    val steps: Array<Step>? = question?.steps ?: null
    // additionalInfo entries are matched by key, the first match wins, and a missing key leaves
    // the field null.
    val displayShape: InformationalImageEnum? =
        question?.additionalInfo?.firstOrNull { it.key == "DisplayShape" }
            ?.toDisplayShape()
    val shortCode =
        question?.additionalInfo?.firstOrNull { it.key == "ShortCode" }?.usage
    val smsText =
        question?.additionalInfo?.firstOrNull { it.key == "SMSText" }
            ?.usage
    // The link always comes from the first answer's url, or "" when there is none.
    val applink =
        question?.answers?.firstOrNull()
            ?.url ?: ""
    val questionID = question?.questionID

    return TemplateData(
        pageTitle = pageTitle,
        message = message,
        resolutionMessage = resolutionMessage,
        firstButton = buttonOne,
        secondButton = buttonTwo,
        steps = steps,
        imageEnum = displayShape,
        shortCode = shortCode,
        smsText = smsText,
        url = applink,
        questionID = questionID
    )
}
