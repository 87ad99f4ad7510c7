/*
 * Appends UI components to the section keyed by a section type's name, and creates that section on
 * first use.
 */
package com.ixvoza.smartlife.devicedetails

import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.data.devicedetails.core.SectionTypes
import com.ixvoza.smartlife.data.devicedetails.core.TextContent
import com.ixvoza.smartlife.data.devicedetails.core.UIComponent

import java.util.LinkedHashMap

fun addUIComponentToSection(sections: LinkedHashMap<String, Section>, sectionType: SectionTypes, uiComponents: List<UIComponent>) {
    // A missing section gets a localized title from the type and is stored before components are
    // added, so later calls with the same type append to it.
    with(sections[sectionType.name] ?: Section(TextContent.LocalizedText(sectionType.localizedString)).also {
        sections[sectionType.name] = it
    }) {
        components.addAll(uiComponents)
    }
}
