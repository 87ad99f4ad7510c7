/*
 * Turns a translations response into CopyTexts by mapping each key/value pair to a CopyText with
 * the same key and value, in the same order. Null input yields null.
 */
package com.ixvoza.smartlife.cache.repositories.mappers;

import com.ixvoza.smartlife.common.ui.translations.CopyText;
import com.ixvoza.smartlife.common.ui.translations.CopyTexts;
import com.ixvoza.smartlife.network.commondtos.KeyValueDTO;
import com.ixvoza.smartlife.network.translations.dtos.CopyTextsDTO;

import java.util.ArrayList;
import java.util.List;

public class TranslationsMapperImpl implements TranslationsMapper {

  @Override
  public CopyTexts fromCopyTextsDTO(CopyTextsDTO copyTextsDTO) {
    if ( copyTextsDTO == null ) {
      return null;
    }

    CopyTexts copyTexts = new CopyTexts();

    // The texts are appended to the list the new CopyTexts already holds rather than set on it.
    // When that list is null, no texts are copied and an empty CopyTexts is returned.
    if ( copyTexts.getCopyTexts() != null ) {
      ArrayList<CopyText> arrayList = keyValueDTOListToCopyTextArrayList( copyTextsDTO.getCopyTexts() );
      if ( arrayList != null ) {
        copyTexts.getCopyTexts().addAll( arrayList );
      }
    }

    return copyTexts;
  }

  protected ArrayList<CopyText> keyValueDTOListToCopyTextArrayList(List<KeyValueDTO> list) {
    if ( list == null ) {
      return null;
    }

    ArrayList<CopyText> arrayList = new ArrayList<CopyText>();
    for ( KeyValueDTO keyValueDTO : list ) {
      // A null pair is added as a null entry.
      arrayList.add( keyValueDTOToCopyText( keyValueDTO ) );
    }

    return arrayList;
  }

  protected CopyText keyValueDTOToCopyText(KeyValueDTO keyValueDTO) {
    if ( keyValueDTO == null ) {
      return null;
    }

    CopyText copyText = new CopyText();

    // A null key or value stays at CopyText's default.
    if ( keyValueDTO.getKey() != null ) {
      copyText.setKey( keyValueDTO.getKey() );
    }
    if ( keyValueDTO.getValue() != null ) {
      copyText.setValue( keyValueDTO.getValue() );
    }

    return copyText;
  }
}
