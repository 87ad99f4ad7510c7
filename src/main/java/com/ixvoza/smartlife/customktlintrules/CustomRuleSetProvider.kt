package com.ixvoza.smartlife.customktlintrules

import com.pinterest.ktlint.core.RuleSet
import com.pinterest.ktlint.core.RuleSetProvider

class CustomRuleSetProvider : RuleSetProvider {

    override fun get() = RuleSet("custom", NoInternalImportRule(), InvalidImportsRule(), ViewModelNamingRule())
}
