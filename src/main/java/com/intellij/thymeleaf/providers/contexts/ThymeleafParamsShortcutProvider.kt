/*
 * Contributes one context variable named "param" to Thymeleaf expressions, typed with the map type
 * built for the element's project. Its declaration processing is overridden: when the context
 * element's direct parent is a select expression naming a field, the processor first receives a
 * variable named after that field, then the default declarations.
 */
package com.intellij.thymeleaf.providers.contexts

import com.intellij.psi.PsiClassType
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiSubstitutor
import com.intellij.psi.PsiVariable
import com.intellij.thymeleaf.lang.psi.ThymesELSelectExpression
import com.intellij.thymeleaf.lang.support.ThymeleafContextVariablesProvider
import com.intellij.thymeleaf.lang.support.ThymeleafElementProcessor
import com.intellij.thymeleaf.lang.support.beans.ThymeleafVariable

class ThymeleafParamsShortcutProvider : ThymeleafContextVariablesProvider() {
    override fun getContextVariables(contextElement: PsiElement): Collection<PsiVariable> {
        // When the map type cannot be built, no variables are contributed at all.
        val stringObjectMap: PsiClassType = createStringToObjectMap(contextElement.project) ?: return emptyList()
        val thymesParamShortcut: ThymeleafVariable = object : ThymeleafVariable("param", stringObjectMap, contextElement) {
            override fun processDeclarations(processor: ThymeleafElementProcessor): Boolean {
                // In a selection like "param.name", the selected field is offered as a list of strings
                val selectExpression = contextElement.getParent() as? ThymesELSelectExpression
                if (selectExpression != null) {
                    val fieldNameElement = selectExpression.getField()
                    if (fieldNameElement != null) {
                        // Without the list type, only the default declarations are processed.
                        val stringListType: PsiClassType = createStringList(contextElement.project) ?: return super.processDeclarations(processor)
                        // The result of processVariable is ignored, so the default declarations
                        // below run even if the processor asks to stop.
                        processor.processVariable(ThymeleafVariable(fieldNameElement.getText(), stringListType, fieldNameElement), PsiSubstitutor.EMPTY)
                        return super.processDeclarations(processor)
                    }
                }
                return super.processDeclarations(processor)
            }
        }
        return listOf<PsiVariable>(thymesParamShortcut)
    }
}
